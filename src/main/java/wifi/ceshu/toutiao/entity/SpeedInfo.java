/*
 * Serializable pair of doubles, a current and an average speed, both 0 until set. They carry
 * whatever unit the caller supplies.
 */
package wifi.ceshu.toutiao.entity;

import java.io.Serializable;

public final class SpeedInfo implements Serializable {
   private double aveSpeed;
   private double nowSpeed;

   public final double getAveSpeed() {
      return this.aveSpeed;
   }

   public final double getNowSpeed() {
      return this.nowSpeed;
   }

   public final void setAveSpeed(double d) {
      this.aveSpeed = d;
   }

   public final void setNowSpeed(double d) {
      this.nowSpeed = d;
   }
}
