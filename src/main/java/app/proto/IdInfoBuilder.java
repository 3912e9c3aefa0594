/*
 * Builder for IdInfo that starts from IdInfo's shared default instance.
 */
package app.proto;

public final class IdInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<IdInfo, IdInfoBuilder> {
  // Construct using app.proto.IdInfo.newBuilder()
  public IdInfoBuilder() {
    super(app.proto.IdInfo.defaultInstance());
  }
}
