/*
 * Runs the native tun2socks binary as a child process, routing a VPN tun interface through a SOCKS
 * server. start assembles command-line flags from the fields, launches the process, starts a
 * thread that drains its output, then calls sendTunFd. Both start and sendTunFd derive the same
 * "sock_path" file under the app's files directory: start passes it as --sock, and sendTunFd
 * passes it with the tun descriptor to a TunFdSender coroutine.
 */
package tunnel;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileDescriptor;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;

import tasks.ProcessOutputDrain;

import java.util.ArrayList;

public final class Tun2SocksTunnel {
   public final Context context;
   public final String dnsAddress;
   public final int mtu;
   public final String netmask;
   /**
    * Null until start succeeds; start assigns it only when ProcessBuilder.start does not throw.
    */
   public Process tun2socksProcess;
   public ParcelFileDescriptor tunFd;
   public final String tunAddress;
   public final String socksServerAddress;
   public final String udpgwAddress;
   public final boolean udpgwTransparentDns;
   public boolean running;

   public Tun2SocksTunnel(Context context, ParcelFileDescriptor tunFd, String socksServerAddress, String udpgwAddress, String dnsAddress, boolean udpgwTransparentDns) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(socksServerAddress, "socksServerAddress");
      this.context = context;
      this.tunFd = tunFd;
      this.mtu = 1500;
      this.tunAddress = "172.16.0.2";
      this.netmask = "255.255.255.0";
      this.socksServerAddress = socksServerAddress;
      this.udpgwAddress = udpgwAddress;
      this.dnsAddress = dnsAddress;
      this.udpgwTransparentDns = udpgwTransparentDns;
      this.running = true;
   }

   // Hands the socket path and the tun file descriptor to a background task.
   public final void sendTunFd() {
      // Must match the --sock path built in start, or the descriptor goes to a socket the process
      // does not use.
      String sockPath = (new File(this.context.getApplicationContext().getFilesDir(), "sock_path")).getAbsolutePath();
      ParcelFileDescriptor tunFd = this.tunFd;
      FileDescriptor descriptor;
      if (tunFd != null) {
         descriptor = tunFd.getFileDescriptor();
      } else {
         // A null tunFd still launches the sender, passing a null descriptor.
         descriptor = null;
      }

      // A fresh scope on the IO dispatcher is created per call, and nothing here keeps or cancels
      // the launched job.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TunFdSender(sockPath, descriptor));
   }

   public final void start() {
      // The executable is located as a .so file in nativeLibraryDir; mtu is passed as text, for
      // example "1500".
      ArrayList command = CollectionsKt.arrayListOf(new String[]{(new File(this.context.getApplicationInfo().nativeLibraryDir, "libtun2socks5.so")).getAbsolutePath(), "--netif-ipaddr", this.tunAddress, "--netif-netmask", this.netmask, "--socks-server-addr", this.socksServerAddress, "--tunmtu", String.valueOf(this.mtu), "--sock", (new File(this.context.getApplicationContext().getFilesDir(), "sock_path")).getAbsolutePath(), "--loglevel", "3"});
      if (this.udpgwTransparentDns) {
         command.add("--udpgw-transparent-dns");
      }

      // Optional flags are appended only for non-null values; a udpgw address adds two arguments,
      // the flag and the address.
      String address = this.udpgwAddress;
      if (address != null) {
         command.add("--udpgw-remote-server-addr");
         command.add(address);
      }

      address = this.dnsAddress;
      if (address != null) {
         command.add("--dnsgw");
         command.add(address);
      }

      try {
         // If launching throws, the catch prints the trace, the process field stays null and no
         // descriptor is sent.
         this.tun2socksProcess = (new ProcessBuilder(command)).start();
         (new Thread(new ProcessOutputDrain(11, this))).start();
         // Reached only after the process and the drain thread have both started without throwing.
         this.sendTunFd();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
