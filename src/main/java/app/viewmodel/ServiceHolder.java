package app.viewmodel;

public final class ServiceHolder {
    public final ConnectionViewModel service;

    public ServiceHolder(ConnectionViewModel service) {
        this.service = service;
    }
}
