// Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm can't run on the JVM): marks the field
// the in-memory store keeps each object by. Kept at run time, as the store finds it by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
