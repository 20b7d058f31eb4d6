package com.obsavio.forever21.rest.model.error;

import android.os.Handler;
import android.view.View;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventProgressDialog;
import com.obsavio.forever21.app.busevents.events.EventSnackbarMessage;
import com.obsavio.forever21.model.StringsManager;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit.RetrofitError;

/**
 * Turns a failed request into bus events. Every branch first hides the progress dialog. Network,
 * unknown-host and timeout failures also show a snackbar whose "try again" action re-runs
 * runnable.
 */
public class RestErrorHandler {

	/**
	 * Delay passed to postOnUIThreadDelayed for every snackbar, so it is posted after the
	 * dialog-dismiss event.
	 */
	public static final int DELAY_TIME = 500;

	private final Throwable error;
    private final Runnable runnable;

	public RestErrorHandler(Throwable error, Runnable runnable) {
        this.error = error;
        this.runnable = runnable;
	}

	public void handle() {
		if (error instanceof RetrofitError) {
			if (((RetrofitError) error).getKind() == RetrofitError.Kind.NETWORK) {
				BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));
				EventSnackbarMessage e = new EventSnackbarMessage();
				e.setActionLabel(App.applicationContext.getString(R.string.try_again));
				// The text comes from the downloaded strings. If any link in that chain throws,
				// for example because strings are not loaded yet, the bundled error_no_internet
				// text is used.
				try {
					e.setText(StringsManager.getCurrentStrings().getStrings().getData().getNOINTERNETCONNECTION());
					e.setEventListener((View view) -> {
						// Handler() uses the Looper of the thread running the click. The retry is
						// posted to that Looper, not run inside the click.
						Handler handler = new Handler();
						handler.post(runnable);
					});
					BusProvider.getInstance().postOnUIThreadDelayed(e, DELAY_TIME);
				} catch (Throwable rx) {
					e.setText(App.applicationContext.getString(R.string.error_no_internet));
					e.setEventListener((View view) -> {
						Handler handler = new Handler();
						handler.post(runnable);
					});
					BusProvider.getInstance().postOnUIThreadDelayed(e, DELAY_TIME);
				}
			} else {
				try {
					// The body is parsed as RestError. With no body, the throwable's message is
					// used instead.
					RestError rError = (RestError) ((RetrofitError) error).getBodyAs(RestError.class);

					if (rError == null) {
						rError = new RestError(error.getMessage());
					}

					BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));

					EventSnackbarMessage e = new EventSnackbarMessage();
					e.setText(ErrorFactory.getErrorMessage(rError.getCode()));
					BusProvider.getInstance().postOnUIThreadDelayed(e, DELAY_TIME);
				} catch (Throwable t) {
					BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));

					EventSnackbarMessage e = new EventSnackbarMessage();
					// Any failure while parsing or reading the body shows the message for code 0,
					// which is the general message unless error_code_0 exists.
					e.setText(ErrorFactory.getErrorMessage(0));
					BusProvider.getInstance().postOnUIThreadDelayed(e, DELAY_TIME);
				}
			}
		} else if (error instanceof UnknownHostException) {
			BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));
			EventSnackbarMessage e = new EventSnackbarMessage();
			e.setText(App.applicationContext.getString(R.string.error_no_server));
			e.setActionLabel(App.applicationContext.getString(R.string.try_again));
			e.setEventListener((View view) -> {
				Handler handler = new Handler();
				handler.post(runnable);
			});
			BusProvider.getInstance().postOnUIThreadDelayed(e, DELAY_TIME);
		} else if (error instanceof SocketTimeoutException) {
			BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));
			EventSnackbarMessage e = new EventSnackbarMessage();
			e.setText(App.applicationContext.getString(R.string.error_timeout));
			e.setActionLabel(App.applicationContext.getString(R.string.try_again));
			e.setEventListener((View view) -> {
				Handler handler = new Handler();
				handler.post(runnable);
			});
			BusProvider.getInstance().postOnUIThreadDelayed(e, DELAY_TIME);
		} else {
			// Any other error type only hides the dialog and shows nothing.
			BusProvider.getInstance().postOnNonUIThread(new EventProgressDialog(false));
		}
	}

	/**
	 * Shortcut that builds a handler and handles the error at once. runnable is the retry action.
	 */
	public static void handleRestError(Throwable error, Runnable runnable) {
		RestErrorHandler handler = new RestErrorHandler(error, runnable);
		handler.handle();
	}
}
