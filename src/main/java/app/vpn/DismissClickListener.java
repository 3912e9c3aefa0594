package app.vpn;

import android.view.View;

import core.NullChecks;

/**
 * Mode only changes the label passed to the null check; both modes dismiss the same dialog.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final StatusDialog dialog;

    public DismissClickListener(StatusDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter("this$0", dialog);
                dialog.dismiss();
                return;
            default:
                int i = VpnPermissionFragment.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter("$this_apply", dialog);
                dialog.dismiss();
                return;
        }
    }
}
