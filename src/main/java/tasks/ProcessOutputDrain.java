/*
 * Reads and discards the tun2socks process's standard output line by line, then waits for the
 * process to exit. The target must be a Tun2SocksTunnel.
 */
package tasks;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tunnel.Tun2SocksTunnel;

/**
 * Kind 11: drains the output of the tunnel's tun2socks process until the process ends.
 */
public final class ProcessOutputDrain implements Runnable {
   public final int kind;
   public final Object target;

   public ProcessOutputDrain(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      Process process = ((Tun2SocksTunnel) this.target).tun2socksProcess;
      // No process started yet: there is nothing to drain.
      if (process == null) {
         return;
      }
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
         // Reading to the end keeps the process from blocking on a full output pipe.
         while (reader.readLine() != null) {
         }
         process.waitFor();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
