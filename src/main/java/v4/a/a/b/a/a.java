package v4.a.a.b.a;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class a extends Lambda implements Function2 {
    public final Context a;

	@Override
    public Object invoke(Object scope, Object parameters) {
		return a;
	}

	public a(Context context)
	{
		super(2);
		a = context;
	}
}
