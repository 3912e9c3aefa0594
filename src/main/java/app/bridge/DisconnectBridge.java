/*
 * Lets page JavaScript trigger the disconnect action. execute starts a DisconnectAction coroutine
 * that receives this bridge, and the call returns before that action has run.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.viewmodel.AppConfigViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DisconnectBridge {
   public final AppConfigViewModel app;

   public DisconnectBridge(AppConfigViewModel app) {
      Intrinsics.checkNotNullParameter(app, "app");
      this.app = app;
   }

   @JavascriptInterface
   public final void execute() {
      MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
      // GlobalScope ties the job to no lifecycle, so closing the page or its view model does not
      // cancel a disconnect that has already been launched.
      BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, new DisconnectAction(this, null));
   }
}
