// Stand-in for the Spdt flavor SDK's annotations and flavors (not served by any registry).
package com.unionyy.mobile.spdt.annotation

import kotlin.reflect.KClass

annotation class SpdtActual(val value: KClass<*>)

annotation class SpdtKeep

class VIVO
class MEIPAI
class LAOTIE
class XIAOMI
class ANCHORVIVO
