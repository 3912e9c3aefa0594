package tunnel;

public final class VersionSpec {
   public final int major;
   public final int minor;

   public VersionSpec(int major, int minor) {
      this.major = major;
      this.minor = minor;
   }
}
