/*
 * Static state that carries the chosen category, dish, caption, language and screen level between
 * activities; each screen reads and writes these fields directly.
 */
package com.evnonor.cooking;

import java.util.ArrayList;

public class Global {

		public static int m_cat_id=0;
		public static int d_cat_id=0;
		public static int lang_id=2; // English =1 (OR Tamil =2)
		public static String p_caption="";
		public static String l_notation="";
		public static int vrnv=1;  //1 -VEGETABLE     2- NONVEG
		public static int act_level=1;
		public static ArrayList<String> menulist=new ArrayList<String>();
		public static ArrayList<String> menutag=new ArrayList<String>();
		public static String levelone="";
		public static String leveltwo="";

}
