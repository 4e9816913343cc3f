// Stand-in for Koin's Module name over the module in stubs/v4/a/c/j.
package org.koin.core.module

typealias Module = v4.a.c.j.a
