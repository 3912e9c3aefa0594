package handler;

import core.FragmentState;
import core.RequestConfig;
import core.RequestData;

import factory.FactoryBase;

import session.SessionHandle;

public final class RequestHandler extends FactoryBase {

    public RequestHandler(FragmentState channel, RequestConfig callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final SessionHandle create(RequestData channel, RequestConfig callOptions) {
        return new RequestHandler(channel, callOptions);
    }
}
