package androidx.recyclerview;

public final class R {
   private R() {
   }

   public static final class attr {
      public static final int fastScrollEnabled;
      public static final int fastScrollHorizontalThumbDrawable;
      public static final int fastScrollHorizontalTrackDrawable;
      public static final int fastScrollVerticalThumbDrawable;
      public static final int fastScrollVerticalTrackDrawable;
      public static final int layoutManager = 2130969316;
      public static final int recyclerViewStyle = 2130969659;
      public static final int reverseLayout;
      public static final int spanCount = 2130969767;
      public static final int stackFromEnd;

      static {
         fastScrollEnabled = 2130969149;
         fastScrollHorizontalThumbDrawable = 2130969150;
         fastScrollHorizontalTrackDrawable = 2130969151;
         fastScrollVerticalThumbDrawable = 2130969152;
         fastScrollVerticalTrackDrawable = 2130969153;
         reverseLayout = 2130969667;
         stackFromEnd = 2130969782;
      }

      private attr() {
      }
   }

   public static final class dimen {
      public static final int fastscroll_default_thickness = 2131166221;
      public static final int fastscroll_margin = 2131166222;
      public static final int fastscroll_minimum_range = 2131166223;
      public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166259;
      public static final int item_touch_helper_swipe_escape_max_velocity = 2131166260;
      public static final int item_touch_helper_swipe_escape_velocity = 2131166261;

      private dimen() {
      }
   }

   public static final class id {
      public static final int item_touch_helper_previous_elevation = 2131362376;

      private id() {
      }
   }

   public static final class styleable {
      public static final int RecyclerView_android_clipToPadding;
      public static final int RecyclerView_android_descendantFocusability;
      public static final int RecyclerView_android_orientation;
      public static final int RecyclerView_fastScrollEnabled;
      public static final int RecyclerView_fastScrollHorizontalThumbDrawable;
      public static final int RecyclerView_fastScrollHorizontalTrackDrawable;
      public static final int RecyclerView_fastScrollVerticalThumbDrawable;
      public static final int RecyclerView_fastScrollVerticalTrackDrawable;
      public static final int RecyclerView_layoutManager;
      public static final int RecyclerView_reverseLayout;
      public static final int RecyclerView_spanCount;
      public static final int RecyclerView_stackFromEnd;
      public static final int[] RecyclerView;

      static {
         RecyclerView_android_clipToPadding = 1;
         RecyclerView_android_descendantFocusability = 2;
         RecyclerView_android_orientation = 0;
         RecyclerView_fastScrollEnabled = 3;
         RecyclerView_fastScrollHorizontalThumbDrawable = 4;
         RecyclerView_fastScrollHorizontalTrackDrawable = 5;
         RecyclerView_fastScrollVerticalThumbDrawable = 6;
         RecyclerView_fastScrollVerticalTrackDrawable = 7;
         RecyclerView_layoutManager = 8;
         RecyclerView_reverseLayout = 9;
         RecyclerView_spanCount = 10;
         RecyclerView_stackFromEnd = 11;
         RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969149, 2130969150, 2130969151, 2130969152,
               2130969153, 2130969316, 2130969667, 2130969767, 2130969782};
      }

      private styleable() {
      }
   }
}
