// Stand-in for AndroidX appcompat's AppCompatActivity under its real name; it is i2.b.c.f.
package androidx.appcompat.app;

public class AppCompatActivity extends i2.b.c.f {
}
