package app.proto;

import factory.FactoryBase;

import core.FragmentState;
import core.RequestConfig;
import core.RequestData;

import session.SessionHandle;

public final class SessionFactory extends FactoryBase {

  public SessionFactory(FragmentState request, RequestConfig requestConfig) {
    super(request, requestConfig);
  }

  @Override
  public final SessionHandle create(RequestData request, RequestConfig requestConfig) {
    // Returns a fresh factory for each call. RequestData is passed where the constructor takes a
    // FragmentState.
    return new SessionFactory(request, requestConfig);
  }
}
