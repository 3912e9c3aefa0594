/*
 * Offers public static no-op entry points, each annotated with @Hidden and @LambdaForm$Hidden and
 * each taking a Class argument that it ignores. Calling any of them, in any order and any number
 * of times, changes no state and returns nothing.
 */
package protect0.hidden;

import protect0.hidden.LambdaForm$Hidden;

/**
 * Holds the static initializers that each take one Class argument. The fields they filled are now
 * set where they are declared, so each body is empty.
 */
public class Hidden0 {

  /**
   * The clazz argument is never read, so passing null does not throw here.
   */
  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_0_160(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_33_60(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_6_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_4_10(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_12_220(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_28_00(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_29_40(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_25_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_27_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_30_20(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_23_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_5_110(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_17_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_36_50(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_43_40(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_18_110(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_34_50(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_39_20(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_35_40(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_42_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_14_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_48_20(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_21_70(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_50_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_15_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_20_50(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_9_40(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_1_120(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_46_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_24_00(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_31_00(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_19_50(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_45_50(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_44_20(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_10_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_22_50(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_8_170(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_49_20(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_47_20(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_41_40(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_2_40(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_40_30(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_7_00(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_16_50(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_38_40(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_3_00(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_13_00(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_32_00(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_37_20(Class clazz) {
  }

  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_26_00(Class clazz) {
  }

  /**
   * Removing or renaming any of these breaks callers that refer to it by name, even though the
   * body does nothing.
   */
  @Hidden
  @LambdaForm$Hidden
  public static void special_clinit_11_20(Class clazz) {
  }
}
