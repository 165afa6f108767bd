package interceptorregistry

import net.melbetec.InterceptorRegistry

/**
 * The registry the app's HTTP stacks read: it hands on the interceptors of the registries it holds.
 */
interface ManagedInterceptorRegistry : InterceptorRegistry
