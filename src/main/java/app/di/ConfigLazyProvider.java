package app.di;

import androidx.appcompat.app.AppCompatActivity;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Kinds 0 and 1 both pass the AppCompatActivity activity to the same call; any other kind throws a
 * NullPointerException when invoked.
 */
public final class ConfigLazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object activity;

    public ConfigLazyProvider(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                AppCompatActivity host = (AppCompatActivity) this.activity;
                return DefinitionParametersKt.parametersOf(host);
            }
            throw null;
        }
        AppCompatActivity host2 = (AppCompatActivity) this.activity;
        return DefinitionParametersKt.parametersOf(host2);
    }
}
