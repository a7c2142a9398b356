/*
 * Handles clicks on the ad dialog's two buttons, both of which read the dialog's ButtonAction.
 * Action 0 may open a store page chosen by the action's type and then dismisses the dialog. Any
 * other action finishes the ButtonAction's activity and then dismisses the dialog.
 */
package app.admob;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int actionType;
    public final AdDialog dialog;

    public DialogButtonListener(AdDialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Only 0 is special: every other value, including the 1 used for the right button,
        // confirms.
        switch (actionType) {
            case 0:
                buyActionClick();
                break;
            default:
                confirmActionClick();
                break;
        }
    }

    private void buyActionClick() {
        final ButtonAction action =  (ButtonAction) dialog.config.buttonAction;

        // Store navigation happens only when enabled is false; when it is true, the click just
        // dismisses the dialog.
        if (!action.enabled){

            final int store = (int) (action.type);
            final String data = (String) (action.target);

            // 1: Play Store, 3: ONE store, 4: Galaxy Store
            final boolean isPlayStore = store == 1;
            final boolean isOneStore = store == 3;
            final boolean isGalaxyStore = store == 4;

            final Context context = action.context;

            // Type 1, the ButtonAction default, opens this app's own listing by package name. If
            // no app handles the market scheme, startActivity throws and the web listing is opened
            // instead.
            if (isPlayStore) {
                String pkg = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));

                } catch (Exception e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
            } else if (isOneStore) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/product/" + data + "?view_type=1")));
                } catch (Exception ex) {
                    if (isPlayStore) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:null")));
                        } catch (Exception e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=null")));
                        }
                    } else if (isOneStore) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/product/" + data)));
                        } catch (Exception e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.onestore.co.kr/mobilepoc/apps/appsDetail.omp?prodId=" + data)));
                        }
                    } else if (isGalaxyStore) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://SellerDetail/null")));
                        } catch (Exception e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.samsung.com/appquery/sellerProductList.as?SellerID=null")));
                        }
                    }
                }
            } else if (isGalaxyStore) {
                String pkg = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://AppRating/" + pkg)));

                } catch (Exception e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.samsung.com/appquery/AppRating.as?appId=" + pkg)));
                }
            }
        }
        // Runs after any navigation attempt, but an exception thrown by a fallback startActivity
        // skips it.
        dialog.dismiss();
    }

    /**
     * Assumes ButtonAction.activity is an Activity; that activity is finished first, then the
     * dialog is dismissed.
     */
    private void confirmActionClick() {
        ((Activity) ((ButtonAction) dialog.config.buttonAction).activity).finish();
        dialog.dismiss();
    }
}
