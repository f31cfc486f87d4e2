/*
 * Plain stand-in for the com.sup.ab ad SDK, which can't be had: it shows no ad. showAD2 is the
 * exit prompt that both screens' back keys open.
 */
package com.sup.ab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Manager {

	public static void initSDK(Context context, String appId) {
	}

	public static void showAD1(Activity activity) {
	}

	// 退出提示：两个按钮的点击都交给 listener
	public static void showAD2(Activity activity, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(activity)
				.setTitle("提示")
				.setMessage("确定要退出吗？")
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", listener)
				.create().show();
	}
}
