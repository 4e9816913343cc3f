package v4.a.a.b.a;

import android.content.Context;

import o4.t.b.p;
import o4.t.c.k;

public final class b extends k implements p {
    public final Context a;

	@Override
    public Object j(Object scope, Object parameters) {
		return a;
	}

	public b(Context context)
	{
		super(2);
		a = context;
	}
}
