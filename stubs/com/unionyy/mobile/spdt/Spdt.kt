// Stand-in for the Spdt flavor SDK (not served by any registry): the flavor is the system property "spdt.flavor".
package com.unionyy.mobile.spdt

object Spdt {

    fun currentFlavor(): Any =
        Class.forName("com.unionyy.mobile.spdt.annotation." + System.getProperty("spdt.flavor", "VIVO")).getDeclaredConstructor().newInstance()

    @Suppress("UNCHECKED_CAST")
    fun <T> of(cls: Class<T>): T? =
        (Class.forName(cls.name + "\$\$SpdtFactory").getDeclaredConstructor().newInstance() as SpdtExpectToActualFactory<T>).create()
}

interface SpdtExpectToActualFactory<T> {
    fun create(): T?
}
