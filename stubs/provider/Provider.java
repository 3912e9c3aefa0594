// Stands for okhttp3.Handshake's peer-certificates supplier (okhttp): get gives the certificates.
package provider;

public interface Provider {
    Object get();
}
