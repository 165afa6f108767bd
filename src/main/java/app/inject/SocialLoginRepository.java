package app.inject;

/** Marks a value not yet memoized: SingletonProvider.reconcile lets a new value replace it. */
public final class SocialLoginRepository {}
