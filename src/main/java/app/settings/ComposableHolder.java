package app.settings;

public abstract class ComposableHolder {
  public static final h0.c_2 unlinkConfirmContent;

  static {
    UnlinkConfirmLambda unlinkConfirmLambda = UnlinkConfirmLambda.INSTANCE;
    // Built once when the class loads, so every user of unlinkConfirmContent shares this instance.
    unlinkConfirmContent = new h0.c_2(510389515, unlinkConfirmLambda, false);
  }
}
