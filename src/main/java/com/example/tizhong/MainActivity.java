/*
 * Collects sex, age, height and weight on an input screen and hands them, as the raw text typed,
 * to the daan screen. The calculate button checks the three fields in turn and shows a prompt
 * dialog for the first empty one. Once all three pass, it packs the values into a Bundle under the
 * keys XING, NIAN, SHEN and TI, starts daan and finishes itself. The reset button clears the
 * fields, and the back key opens a dialog whose positive button closes the screen.
 */
package com.example.tizhong;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.sup.ab.Manager;

public class MainActivity extends Activity {
	/**
	 * Set only after every field has passed, just before the values are sent: "先生" when the nan
	 * button is checked, otherwise "美女".
	 */
	private String Sex;
	private RadioGroup xing;
	private Button js, cz;
	private EditText nian, shen, ti;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features can only be requested before
		// content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置为全屏模式
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		Manager.initSDK(this, "YOUR_APP_ID");
		xing = (RadioGroup) findViewById(R.id.sex);
		nian = (EditText) findViewById(R.id.nianling);
		shen = (EditText) findViewById(R.id.shengao);
		ti = (EditText) findViewById(R.id.tizhong);

		js = (Button) findViewById(R.id.jisuan);
		js.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// These lookups return the same views held in nian, shen and ti, so nl, sg and tz
				// are the texts the checks below read.
				EditText n = (EditText) findViewById(R.id.nianling);
				String nl = n.getText().toString();

				EditText s = (EditText) findViewById(R.id.shengao);
				String sg = s.getText().toString();

				EditText t = (EditText) findViewById(R.id.tizhong);
				String tz = t.getText().toString();

				// Fields are checked in the order age, height, weight. Only the first empty one
				// gets a dialog, and nothing is sent until all three have text. A height of only
				// zeros and points counts as empty, as daan divides by it. Content is not
				// otherwise checked for being a number here.
				if (nian.getText().toString().length() == 0) {
					new AlertDialog.Builder(MainActivity.this)
							.setMessage("请输入您的年龄")
							// 对话框内容
							.setTitle("提示") // 对话框标题
							.setNeutralButton("确定", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Runs only when the dialog's button is pressed; it changes
									// the field's selection highlight colour and leaves its text
									// alone.
									nian.setHighlightColor(Color.RED);

								}
							}).create().show(); // 对话框关闭按钮

				} else if (shen.getText().toString().length() == 0 || sg.matches("[0.]+")) {
					new AlertDialog.Builder(MainActivity.this)
							.setMessage("请输入您的身高")
							// 对话框内容
							.setTitle("提示") // 对话框标题
							.setNeutralButton("确定", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									shen.setHighlightColor(Color.RED);

								}
							}).create().show(); // 对话框关闭按钮

				} else if (ti.getText().toString().length() == 0) {
					new AlertDialog.Builder(MainActivity.this)
							.setMessage("请输入您的体重")
							// 对话框内容
							.setTitle("提示") // 对话框标题
							.setNeutralButton("确定", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									ti.setHighlightColor(Color.RED);

								}
							}).create().show(); // 对话框关闭按钮

				} else {
					int info = xing.getCheckedRadioButtonId();
					// Any other id, including -1 when no button is checked, takes the else branch,
					// so the female greeting and formula are the default.
					if (info == R.id.nan) {
						Sex = "先生";
					} else {
						Sex = "美女";
					}
					Bundle neirong = new Bundle(); // 封装数据。
					neirong.putCharSequence("XING", Sex);
					neirong.putCharSequence("NIAN", nl);
					neirong.putCharSequence("SHEN", sg);
					neirong.putCharSequence("TI", tz);
					// Values travel as strings and daan parses them. Finishing here leaves only
					// daan on the back stack, and daan starts a fresh MainActivity when it
					// returns.
					Intent intent = new Intent(MainActivity.this, daan.class);
					intent.putExtras(neirong);
					startActivity(intent);
					MainActivity.this.finish();
				}

			}
		});

		cz = (Button) findViewById(R.id.chongzhi);
		cz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Manager.showAD1(MainActivity.this);
				EditText n = (EditText) findViewById(R.id.nianling);
				n.setText("");
				EditText s = (EditText) findViewById(R.id.shengao);
				s.setText("");
				EditText t = (EditText) findViewById(R.id.tizhong);
				t.setText("");
				// Focus goes back to age, the first field the calculate check looks at.
				n.requestFocus();

			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Manager.showAD2(MainActivity.this,new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
					case Dialog.BUTTON_POSITIVE:
						MainActivity.this.finish();
						break;
					default:
						break;
					}
				}
			});
		}
		// Returns false for every key, the back key included, so the event is not reported as
		// handled.
		return false;
	}
}
