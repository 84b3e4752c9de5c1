package com.nordavo.thethief;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int black_texture=0x7f020000;
        public static final int camera_arrows=0x7f020001;
        public static final int camera_turn_command=0x7f020002;
        public static final int choose_level_main_texture=0x7f020003;
        public static final int choose_level_texture=0x7f020004;
        public static final int close_message=0x7f020005;
        public static final int controls=0x7f020006;
        public static final int cross=0x7f020007;
        public static final int cut_text_dae=0x7f020008;
        public static final int floor=0x7f020009;
        public static final int floor_ground_tile=0x7f02000a;
        public static final int four_wall=0x7f02000b;
        public static final int game_title_texture=0x7f02000c;
        public static final int gamebourne=0x7f02000d;
        public static final int gamebourne_texture=0x7f02000e;
        public static final int gamecontrol_texture=0x7f02000f;
        public static final int general_enemy_texture=0x7f020010;
        public static final int ground_of_battle_bigmonster=0x7f020011;
        public static final int ground_of_battle_bigmonster_texture=0x7f020012;
        public static final int ground_of_battle_prince=0x7f020013;
        public static final int ground_of_battle_prince_texture=0x7f020014;
        public static final int hero_position=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int left_message1=0x7f020017;
        public static final int left_message2=0x7f020018;
        public static final int level_complete_tick=0x7f020019;
        public static final int lifebardae=0x7f02001a;
        public static final int lifebarlifedae=0x7f02001b;
        public static final int loading_screen_texture=0x7f02001c;
        public static final int locker=0x7f02001d;
        public static final int locker_flipped=0x7f02001e;
        public static final int origin=0x7f02001f;
        public static final int palacetexturetry=0x7f020020;
        public static final int pausemenu=0x7f020021;
        public static final int pausemenu_texture=0x7f020022;
        public static final int prince_textured_texture3=0x7f020023;
        public static final int red090=0x7f020024;
        public static final int right_message1=0x7f020025;
        public static final int room=0x7f020026;
        public static final int rough_enter_the_castle_part1_background_dae=0x7f020027;
        public static final int scene1=0x7f020028;
        public static final int scene10=0x7f020029;
        public static final int scene1_texture=0x7f02002a;
        public static final int scene1_top=0x7f02002b;
        public static final int scene1top=0x7f02002c;
        public static final int scene2=0x7f02002d;
        public static final int scene2top=0x7f02002e;
        public static final int scene3=0x7f02002f;
        public static final int scene4=0x7f020030;
        public static final int scene5=0x7f020031;
        public static final int scene6=0x7f020032;
        public static final int scene7=0x7f020033;
        public static final int scene8=0x7f020034;
        public static final int scene9=0x7f020035;
        public static final int scene_left_message=0x7f020036;
        public static final int scene_right_message=0x7f020037;
        public static final int scene_top_message=0x7f020038;
        public static final int shadowmonster1=0x7f020039;
        public static final int shadowmonster1texture=0x7f02003a;
        public static final int sky_cylinder=0x7f02003b;
        public static final int surroundingskytexture=0x7f02003c;
        public static final int texturedpaper=0x7f02003d;
        public static final int the_thief_icon=0x7f02003e;
        public static final int thief_dae=0x7f02003f;
        public static final int thief_position_message=0x7f020040;
        public static final int thief_texture=0x7f020041;
        public static final int top10=0x7f020042;
        public static final int top15=0x7f020043;
        public static final int top_texture=0x7f020044;
        public static final int touch_location=0x7f020045;
        public static final int turn_command=0x7f020046;
        public static final int walk_command=0x7f020047;
        public static final int walk_control=0x7f020048;
        public static final int walk_control_base=0x7f020049;
        public static final int walk_control_base_texture=0x7f02004a;
        public static final int walk_control_texture=0x7f02004b;
        public static final int wall_with_door_texture=0x7f02004c;
        public static final int wall_with_locker_texture=0x7f02004d;
        public static final int welcomescreenobject=0x7f02004e;
        public static final int win_message=0x7f02004f;
        public static final int win_screen_texture=0x7f020050;
    }
    public static final class id {
        public static final int action_settings=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
