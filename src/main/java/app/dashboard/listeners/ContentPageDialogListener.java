/*
 * A dialog button listener for ContentPage that takes no action on any press and does not keep the
 * page it is given.
 */
package app.dashboard.listeners;

import android.content.DialogInterface;

import com.calmenex.myrobiinternet.ContentPage;

public class ContentPageDialogListener implements DialogInterface.OnClickListener {
    public ContentPageDialogListener(ContentPage contentPage) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
