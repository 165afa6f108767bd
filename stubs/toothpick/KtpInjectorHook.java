// Stand-in part of Toothpick's ktp (com.github.stephanenicolas.toothpick:ktp, not served by any registry):
// lets ktp's property delegates be filled whenever Toothpick injects an object, like ktp's own injector.
package toothpick;

public final class KtpInjectorHook {

    public interface Listener {
        void onInjected(Object target, Scope scope);
    }

    private KtpInjectorHook() {
    }

    public static synchronized void install(final Listener listener) {
        final Injector original = Toothpick.injector;
        Toothpick.injector = new Injector() {
            @Override
            public <T> void inject(T obj, Scope scope) {
                original.inject(obj, scope);
                listener.onInjected(obj, scope);
            }
        };
    }
}
