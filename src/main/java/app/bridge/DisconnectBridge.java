package app.bridge;

import android.webkit.JavascriptInterface;

import app.config2.AppConfigViewModel;

import launcher.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import dispatch.CoroutineDispatchers;

import job.JobHolder;

import kotlinx.coroutines.CoroutineScopeKt;

import scheduling.Scheduler;

public final class DisconnectBridge {
   public final AppConfigViewModel app;

   public DisconnectBridge(AppConfigViewModel app) {
      Intrinsics.checkNotNullParameter(app, "app");
      this.app = app;
   }

   @JavascriptInterface
   public final void execute() {
      Scheduler dispatcher = CoroutineDispatchers.MAIN;
      CoroutineLauncher.launchIn(CoroutineScopeKt.plus(JobHolder.GLOBAL, dispatcher), new DisconnectAction(this, null));
   }
}
