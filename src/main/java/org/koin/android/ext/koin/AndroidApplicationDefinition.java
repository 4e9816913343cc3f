/*
 * A two-argument Koin definition whose invoke ignores both the scope and the parameters and always
 * returns the Context given to its constructor.
 */
package org.koin.android.ext.koin;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AndroidApplicationDefinition extends Lambda implements Function2 {
    public final Context androidContext;

	@Override
    public Object invoke(Object scope, Object parameters) {
		return androidContext;
	}

	public AndroidApplicationDefinition(Context context)
	{
		super(2);
		androidContext = context;
	}
}
