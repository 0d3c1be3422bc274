/* Stand-in for the maps library's map delegate type, under its shortened name. */
package c.c.a.a.f.f;

public interface e { }
