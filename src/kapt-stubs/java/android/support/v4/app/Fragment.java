package android.support.v4.app;

/** Stub for arouter-compiler 1.5.2, which calls getTypeElement("android.support.v4.app.Fragment"). */
public class Fragment {}
