package v4.a.a.c;

import v4.a.c.n.b;

/**
 * Interface for class holding a scope
 */
public interface a {
    b a();
}
