package com.ralmedor.connect.chat;

public final class R {
  public static final class color {
    public static final int smi_color_background=0x7f0603bc;
    public static final int smi_color_background_transparent=0x7f0603bd;
    public static final int smi_color_error=0x7f0603be;
    public static final int smi_color_highlight=0x7f0603bf;
    public static final int smi_color_on_background=0x7f0603c0;
    public static final int smi_color_on_background_semi_transparent=0x7f0603c1;
    public static final int smi_color_on_primary=0x7f0603c2;
    public static final int smi_color_on_secondary=0x7f0603c3;
    public static final int smi_color_on_secondary_semi_transparent=0x7f0603c4;
    public static final int smi_color_on_secondary_transparent=0x7f0603c5;
    public static final int smi_color_on_secondary_variant=0x7f0603c6;
    public static final int smi_color_on_surface=0x7f0603c7;
    public static final int smi_color_on_surface_variant=0x7f0603c8;
    public static final int smi_color_primary=0x7f0603c9;
    public static final int smi_color_primary_variant=0x7f0603ca;
    public static final int smi_color_secondary=0x7f0603cb;
    public static final int smi_color_secondary_active=0x7f0603cc;
    public static final int smi_color_secondary_highlight=0x7f0603cd;
    public static final int smi_color_success=0x7f0603ce;
    public static final int smi_color_surface=0x7f0603cf;
    public static final int smi_color_surface_highlight=0x7f0603d0;
    public static final int smi_color_surface_secondary=0x7f0603d1;
    public static final int smi_color_surface_transparent=0x7f0603d2;
    public static final int smi_color_surface_variant=0x7f0603d3;
    public static final int smi_color_tertiary=0x7f0603d4;
    public static final int smi_color_transparent=0x7f0603d5;
    public static final int smi_color_warning=0x7f0603d6;
  }
}
