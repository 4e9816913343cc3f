package v4.a.a.b.a;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class b extends Lambda implements Function2 {
    public final Context a;

	@Override
    public Object invoke(Object scope, Object parameters) {
		return a;
	}

	public b(Context context)
	{
		super(2);
		a = context;
	}
}
