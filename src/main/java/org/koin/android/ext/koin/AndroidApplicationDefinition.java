package org.koin.android.ext.koin;

import android.content.Context;

import o4.t.b.p;
import o4.t.c.k;

public final class AndroidApplicationDefinition extends k implements p {
    public final Context androidContext;

	@Override
    public Object j(Object scope, Object parameters) {
		return androidContext;
	}

	public AndroidApplicationDefinition(Context context)
	{
		super(2);
		androidContext = context;
	}
}
