/*
 * Serializable avatar entry that names its image by a string imgid or, failing that, by an int
 * resId, with a thumb string and an emotion flag beside it.
 */
package wifi.ceshu.toutiao.entity;

import java.io.Serializable;

public final class HeadImgEntity implements Serializable {
   private String imgid = "";
   private int resId;
   private String thumb = "";
   private boolean isEmotion;

   /**
    * The name comes from resId when imgid is null or empty, otherwise from imgid, and the
    * extension is always png. imgid "" with resId 7 gives "7.png", and "abc" gives "abc.png"
    * whatever resId is. A fresh object, with imgid "" and resId 0, gives "0.png".
    */
   public final String getImgName() {
      String imgName = null;
      CharSequence imgidText = this.imgid;
      boolean noImgid;
      if (imgidText == null || imgidText.length() == 0) {
         noImgid = true;
      } else {
         noImgid = false;
      }

      if (noImgid) {
         imgName = String.format("%d.png", this.resId);
      } else {
         imgName = String.format("%s.png", this.imgid);
      }

      return imgName;
   }

   public final String getImgid() {
      return this.imgid;
   }

   public final int getResId() {
      return this.resId;
   }

   public final String getThumb() {
      return this.thumb;
   }

   public final boolean isEmotion() {
      return this.isEmotion;
   }

   public final void setEmotion(boolean isEmotion) {
      this.isEmotion = isEmotion;
   }

   public final void setImgid(String str) {
      this.imgid = str;
   }

   public final void setResId(int resId) {
      this.resId = resId;
   }

   public final void setThumb(String str) {
      this.thumb = str;
   }
}
