package app.di;

import androidx.appcompat.app.AppCompatActivity;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Kinds 0 and 1 both pass the AppCompatActivity target to the same call; any other kind throws a
 * NullPointerException when invoked.
 */
public final class ConfigLazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ConfigLazyProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                AppCompatActivity host = (AppCompatActivity) this.target;
                return DefinitionParametersKt.parametersOf(host);
            }
            throw null;
        }
        AppCompatActivity host2 = (AppCompatActivity) this.target;
        return DefinitionParametersKt.parametersOf(host2);
    }
}
