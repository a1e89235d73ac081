/*
 * Builds a DexClassLoader from the given dex path, optimized-output directory, native library path
 * and parent loader.
 */
package com.unicom.channel.paysecurity;

import dalvik.system.DexClassLoader;

public class MyDexClassLoader {
    static public DexClassLoader getDexClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        return new DexClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent);
    }
}
