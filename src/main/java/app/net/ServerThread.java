package app.net;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public final class ServerThread extends Thread {
    public final int port;
    public final String bindAddress = "0.0.0.0";
    public ServerSocketChannel serverChannel;

    public ServerThread(int port) {
        this.port = port;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            ServerSocketChannel channel = ServerSocketChannel.open();
            Intrinsics.checkNotNullExpressionValue(channel, "open(...)");
            this.serverChannel = channel;
            channel.socket().bind(new InetSocketAddress(this.bindAddress, this.port));
            while (true) {
                ServerSocketChannel server = this.serverChannel;
                if (server == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("server");
                    throw null;
                }
                if (!server.isOpen()) {
                    break;
                } else {
                    SocketChannel client = server.accept();
                    Intrinsics.checkNotNull(client);
                    new RelayThread(client).start();
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            ServerSocketChannel server = this.serverChannel;
            if (server == null) {
                Intrinsics.throwUninitializedPropertyAccessException("server");
                throw null;
            }
            if (server.isOpen()) {
                ServerSocketChannel openServer = this.serverChannel;
                if (openServer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("server");
                    throw null;
                }
                openServer.close();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
