/*
 * Builds a non-cancellable progress dialog with an animated logo, a message and an arrow download
 * button whose progress can be updated later. createProgressDialog wires the views and keeps the
 * button in a static field that updateProgress writes to.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralazo.speed.R;
import com.bralazo.speed.widget.ArrowDownloadButton;

public class DownloadDialog extends Dialog {
    /**
     * Shared by all instances and overwritten by each createProgressDialog call, so updateProgress
     * on any dialog drives the button of the most recently created one. It is null until the first
     * call.
     */
    public static ArrowDownloadButton downloadButton;

    public DownloadDialog(Context context, int theme) {
        super(context, theme);
    }

    public static DownloadDialog createProgressDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate((int) R.layout.dialog_download, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.download_layout);
        ImageView imageView = (ImageView) view.findViewById(R.id.logo_iv);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.splash_drawable));
        tipTextView.setText(msg);
        DownloadDialog progressDialog = new DownloadDialog(context, R.style.ProgressDialog);
        downloadButton = (ArrowDownloadButton) view.findViewById(R.id.setDownloadStateShowArrowButton);
        // 0 is View.VISIBLE. isDownloading is set directly, and invalidate asks the button to
        // redraw with the new flag.
        downloadButton.setVisibility(0);
        ArrowDownloadButton arrowDownloadButton = downloadButton;
        arrowDownloadButton.isDownloading = true;
        arrowDownloadButton.invalidate();
        progressDialog.setCancelable(false);
        // The download_layout view becomes the content, sized MATCH_PARENT (-1) in both
        // directions.
        progressDialog.setContentView(layout, new LinearLayout.LayoutParams(-1, -1));
        return progressDialog;
    }

    /**
     * Forwards the value to the static button, so createProgressDialog must have run first.
     */
    public void updateProgress(int progress) {
        downloadButton.setProgress(progress);
    }
}
