// A Play services measurement service type, only the type of an unused field
package com.google.android.gms.internal.measurement;

public final class z4_2 {
}
