// Stand-in for the app maker's "more" module about screen (outside code, no registry serves it).
package com.stark.more.about;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;

/** Shows the app's icon, name and version; views are built in code, tap the top-left to go back. */
public class DefAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);

        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.BLACK);
        back.setPadding(SizeUtils.dp2px(16), SizeUtils.dp2px(12), SizeUtils.dp2px(16), SizeUtils.dp2px(12));
        back.setOnClickListener(v -> finish());
        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        backParams.gravity = Gravity.START;
        root.addView(back, backParams);

        ImageView icon = new ImageView(this);
        icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(72), SizeUtils.dp2px(72));
        iconParams.topMargin = SizeUtils.dp2px(48);
        root.addView(icon, iconParams);

        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setPadding(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(8));
        root.addView(name);

        TextView version = new TextView(this);
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        version.setText("版本号：" + versionName);
        version.setTextColor(Color.DKGRAY);
        root.addView(version);
        setContentView(root);
    }
}
