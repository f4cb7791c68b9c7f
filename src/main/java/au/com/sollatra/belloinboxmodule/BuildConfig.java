package au.com.sollatra.belloinboxmodule;

/**
 * The inbox module's build settings (the build tool writes this class for a module): whether the
 * conversation list's rows fall in with a layout animation. Off: the animation resource that the
 * constant classes name can't be pinned here (anim ids, see the README).
 */
public final class BuildConfig {
  public static final boolean inbox_module_recycler_view_animation = false;

  private BuildConfig() {}
}
