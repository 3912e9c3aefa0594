package app.concurrent.base;

import core.FragmentState;
import core.RequestConfig;
import core.RequestData;

import factory.FactoryBase;

import session.SessionHandle;

/**
 * Final subclass with no fields of its own; all state is handled by FactoryBase.
 */
public final class ForwardingFactory extends FactoryBase {
    public ForwardingFactory(FragmentState state, RequestConfig config) {
        super(state, config);
    }

    @Override
    public final SessionHandle create(RequestData data, RequestConfig config) {
        return new ForwardingFactory(data, config);
    }
}
