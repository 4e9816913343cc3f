// Stand-in for the Kotlin standard library's NoWhenBranchMatchedException under its shortened name.
package o4;

public final class g extends kotlin.NoWhenBranchMatchedException {
}
