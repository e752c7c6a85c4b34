package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import io.github.welmetix.autoqqpet.ui.LicenseActivity;

/* 协议页“同意并继续”：读完并勾选后记下同意（界面设置 notice_seen），关掉协议页；否则在状态行提示。 */
public final class AgreeClickListener implements View.OnClickListener {
    public final CheckBox agree;
    public final TextView status;
    public final LicenseActivity activity;

    public AgreeClickListener(CheckBox agree, TextView status, LicenseActivity activity) {
        this.agree = agree;
        this.status = status;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.hasReadToEnd) {
            status.setText("↓ 请先滚动到文末读完协议");
            return;
        }
        if (!agree.isChecked()) {
            status.setText("请先勾选“我已阅读并同意”");
            return;
        }
        activity.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE).edit()
                .putBoolean("notice_seen", true).commit();
        activity.finish();
    }
}
