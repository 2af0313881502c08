// Stand-in for the app framework's hot-patch hook: no patch is installed, so every call answers "not handled".
package com.alipay.instantrun;

public class PatchProxy {
    public static PatchProxyResult proxy(Object thiz, ChangeQuickRedirect redirect, String methodId, Class<?> returnType) {
        return new PatchProxyResult();
    }

    public static PatchProxyResult proxy(Object arg, Object thiz, ChangeQuickRedirect redirect, String methodId, Class<?> paramType, Class<?> returnType) {
        return new PatchProxyResult();
    }

    public static PatchProxyResult proxy(Object[] argsTypesRet, Object thiz, ChangeQuickRedirect redirect, String methodId) {
        return new PatchProxyResult();
    }

    public static PatchProxyResult proxy(Object[] args, Object thiz, ChangeQuickRedirect redirect, String methodId, Class<?>[] paramTypes, Class<?> returnType) {
        return new PatchProxyResult();
    }

    public static ConstructorCode proxy(ChangeQuickRedirect redirect, String methodId) {
        return null;
    }

    public static ConstructorCode proxy(ChangeQuickRedirect redirect, String methodId, Object[] ctorArgs) {
        return null;
    }
}
