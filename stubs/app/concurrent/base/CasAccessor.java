// AbstractFuture.AtomicHelper (androidx.concurrent futures), the compare-and-set operations on a future's fields,
// merged by R8 with static helpers of other classes.
package app.concurrent.base;

import app.concurrent.AsyncState;
import app.concurrent.Outcome;
import app.concurrent.Waiter;

public abstract class CasAccessor {
    public CasAccessor(int unused) {
    }

    // R8 merged the web layout's page binding here
    public static void bind(android.webkit.WebView webView, String page, app.config2.ConnectionViewModel vpnModel, app.config2.ConfigViewModel statusModel, app.config2.AppConfigViewModel configModel, app.config2.AppTextViewModel logModel, app.config2.UserViewModel reportModel) {
        ui.webview.binding.WebPage.bind(webView, page, vpnModel, statusModel, configModel);
    }

    public abstract boolean casResult(AsyncState asyncState, Outcome expectedResult, Outcome result);

    public abstract boolean casState(AsyncState asyncState, Object expectedState, Object state);

    public abstract boolean casWaiters(AsyncState asyncState, Waiter expectedWaiters, Waiter waiters);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);
}
