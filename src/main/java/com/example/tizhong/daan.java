/*
 * Shows the result screen for the values MainActivity passes in. It parses height, age and weight
 * from the extras, shows them with the greeting, and computes a standard weight and the body mass
 * index. The index is rounded to two decimals by format, and that rounded text is parsed back to
 * choose one of four verdicts. The return button starts a new MainActivity and finishes this one,
 * and the back key opens a dialog whose positive button closes the screen.
 */
package com.example.tizhong;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sup.ab.Manager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class daan extends Activity {
	private String xingbie;
	/**
	 * Height is in centimetres and weight in kilograms, as the labels below show.
	 */
	private double nianling, shengao, tizhong;
	private TextView textxb, textnl, textsg, texttz, textbz1, textzs;

	private Button fh;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置为全屏模式
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.jieguo);
		Manager.initSDK(this, "YOUR_APP_ID");
		Intent intent = getIntent();
		Bundle neirong = intent.getExtras();
		// Each value must parse as a double. The input screen only ensures the fields are not
		// empty and the height not zero.
		shengao = Double.parseDouble(neirong.getString("SHEN"));
		nianling = Double.parseDouble(neirong.getString("NIAN"));
		tizhong = Double.parseDouble(neirong.getString("TI"));
		xingbie = neirong.getString("XING");

		textxb = (TextView) findViewById(R.id.textxingbie);
		textnl = (TextView) findViewById(R.id.textnianling);
		textsg = (TextView) findViewById(R.id.textshengao);
		texttz = (TextView) findViewById(R.id.texttizhong);
		textbz1 = (TextView) findViewById(R.id.textbiaozhun1);
		textzs = (TextView) findViewById(R.id.textzhishu);

		textxb.setText(xingbie + " 您好");
		// nianling is a double, so an age typed as 25 is shown as 25.0.
		textnl.setText("您的年龄是     " + nianling + "岁");
		textsg.setText("您的身高是     " + shengao + "cm");
		texttz.setText("您的体重是     " + tizhong + "kg");
		String bz1 = getWeight(xingbie, shengao);
		// Height is turned from centimetres into metres before squaring; for 170 cm and 65 kg this
		// is 65 / (1.7 * 1.7) ≈ 22.491, formatted as "22.49", which lands in the normal branch.
		String zs = format(tizhong / ((shengao / 100) * (shengao / 100)));
		String jia = "";
		// Comparing the rounded value closes the gap between 24.99 and 25.0, since no two-decimal
		// number lies strictly between them; anything above 32.0 takes the last branch.
		Double zss = Double.parseDouble(zs);
		if (zss < 18.5) {
			jia = "属于过轻。\n\n亲，赶快补充营养，增加体重吧！\n\n最理想的体重指数是24.99哟。";
		} else if (18.5 <= zss && zss <= 24.99) {
			jia = "属于正常。\n\n亲，太棒了，标准体重哦！\n\n最理想的体重指数是24.99哟。";
		} else if (25.0 <= zss && zss <= 32.0) {
			jia = "属于肥胖。\n\n亲，为了更好的身材，可以适度减肥哟！\n\n最理想的体重指数是24.99哟。";
		} else {
			jia = "属于过度肥胖。\n\n亲，过度肥胖不利于健康，为了更健康还是多多运动吧！\n\n最理想的体重指数是24.99哟。";
		}
		textbz1.setText("根据世界卫生组织计算方法，您的标准体重是    " + bz1 + "kg");
		textzs.setText("您的体质指数是" + zs + "  " + jia);

		fh = (Button) findViewById(R.id.fanhui);
		fh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Manager.showAD1(daan.this);
				Intent intent = new Intent(daan.this, MainActivity.class);
				startActivity(intent);
				daan.this.finish();

			}
		});
	}

	// 格式化
	private String format(double d) {
		// Always two decimal places and a point in every locale, so 63 becomes "63.00".
		NumberFormat nf = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		return nf.format(d);
	}

	/**
	 * Any xb other than "先生" uses the female formula. For 170 cm a man gets (170 - 80) * 0.7 =
	 * 63.00 and a woman (170 - 70) * 0.6 = 60.00; heights under 80 or 70 give a negative result.
	 */
	public String getWeight(String xb, Double sg) {
		String bz;
		if (xb.equals("先生")) {
			// 计算男性标准体重
			bz = format((sg - 80) * 0.7);
		} else {
			// 计算女性标准体重
			bz = format((sg - 70) * 0.6);
		}
		return bz;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Manager.showAD2(daan.this, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
					case Dialog.BUTTON_POSITIVE:
						daan.this.finish();

						break;
					default:
						break;
					}
				}
			});
		}
		// Returns false for every key, so the event is not reported as handled.
		return false;
	}
}
