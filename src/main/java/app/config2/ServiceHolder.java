package app.config2;

public final class ServiceHolder {
    public final ConnectionViewModel service;

    public ServiceHolder(ConnectionViewModel service) {
        this.service = service;
    }
}
