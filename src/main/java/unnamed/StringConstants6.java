/*
 * Groups named String values under a top-level interface and eight nested groups, each value
 * produced at run time by passing two byte arrays to StringDecoder2.decode. Because every
 * initializer is a method call, none of these fields is a compile-time constant, so callers read
 * them through a field access instead of having the text copied into their own class files. Each
 * interface runs its initializers when one of its own fields is first read, and the fields of one
 * interface are computed top to bottom during that single initialization.
 */
package unnamed;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written on each field
 * only restate the defaults; no implementing class can hold different values for them.
 */
public interface StringConstants6 {
	/**
	 * Reading one of the three top-level fields initializes StringConstants6, which runs these
	 * three decode calls; the nested interfaces below are separate classes and are not initialized
	 * along with it.
	 */
	public static final String StringConstantsText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String StringConstantsText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	public static final String StringConstantsText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});

	/**
	 * Member interfaces are implicitly public and static, so ConstantGroupA is reached as
	 * StringConstants6.ConstantGroupA with no instance, and implementing StringConstants6 does not
	 * bring ConstantGroupA's fields into scope as simple names.
	 */
	public static interface ConstantGroupA{
		public static final String ConstantGroupAText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		
		/**
		 * Nesting ConstantGroupAInner inside ConstantGroupA is only a naming scope: reading one of
		 * its fields initializes ConstantGroupAInner without running the decode call for
		 * ConstantGroupAText1, and reading ConstantGroupAText1 does not initialize
		 * ConstantGroupAInner.
		 */
		public static interface ConstantGroupAInner{
			public static final String ConstantGroupAInnerText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupAInnerText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		}
	}
	
	public static interface ConstantGroupB{
		/**
		 * Each decode call receives two newly allocated arrays, so no array is shared between
		 * fields or between calls.
		 */
		public static final String ConstantGroupBText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		
		public static interface ConstantGroupBInner{
			public static final String ConstantGroupBInnerText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupBInnerText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupBInnerText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		}
	}
	
	/**
	 * If a decode call throws while an interface is being initialized, the first access surfaces
	 * it as ExceptionInInitializerError, and later accesses to any field of that same interface
	 * throw NoClassDefFoundError instead of retrying the decode calls.
	 */
	public static interface ConstantGroupC{
		public static final String ConstantGroupCText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		
		public static interface ConstantGroupCInner{
			public static final String ConstantGroupCInnerText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupCInnerText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupCInnerText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		}
	}
	
	public static interface ConstantGroupD{
		public static final String ConstantGroupDText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		
		/**
		 * A new field whose initializer uses another field of this interface must be placed after
		 * that field, because initializers run in textual order and a forward reference by simple
		 * name does not compile.
		 */
		public static interface ConstantGroupDInner{
			public static final String ConstantGroupDInnerText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupDInnerText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupDInnerText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupDInnerText4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupDInnerText5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupDInnerText6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupDInnerText7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupDInnerText8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		}
	}
	
	public static interface ConstantGroupE{
		public static final String ConstantGroupEText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		
		public static interface ConstantGroupEInner{
			/**
			 * ConstantGroupEInner has a single field, so its initialization is exactly one decode
			 * call, made on the first read of ConstantGroupEInnerText1.
			 */
			public static final String ConstantGroupEInnerText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		}
	}
	
	public static interface ConstantGroupF{
		public static final String ConstantGroupFText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		
		/**
		 * First access to any one of these fields runs every decode call in ConstantGroupFInner in
		 * a single pass, so the cost of initialization is paid for the whole interface at once,
		 * not per field as each is used.
		 */
		public static interface ConstantGroupFInner{
			public static final String ConstantGroupFInnerText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText10 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText11 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText12 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText13 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText14 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText15 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText16 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText17 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText18 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText19 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText20 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText21 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText22 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText23 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText24 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText25 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText26 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText27 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText28 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText29 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText30 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText31 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText32 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText33 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText34 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText35 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText36 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText37 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText38 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText39 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText40 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText41 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText42 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText43 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText44 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText45 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText46 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText47 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText48 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText49 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText50 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText51 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText52 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText53 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupFInnerText54 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		}
	}
	
	public static interface ConstantGroupG{
		/**
		 * Callers resolve these fields by name when linking, since the values are not inlined;
		 * renaming a field or moving it to another interface breaks already compiled callers until
		 * they are rebuilt, while changing only the decode arguments needs no rebuild of callers.
		 */
		public static final String ConstantGroupGText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		
		/**
		 * The JVM initializes each interface at most once per class loader, and other threads that
		 * read a field during that initialization wait until the decode calls finish, so the
		 * values are fixed before any caller sees them.
		 */
		public static interface ConstantGroupGInner{
			public static final String ConstantGroupGInnerText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupGInnerText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupGInnerText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
			public static final String ConstantGroupGInnerText4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		}
	}
	
	
	/**
	 * ConstantGroupH has no inner interface; its three fields sit directly in the group, so
	 * reading any of them initializes only ConstantGroupH and runs its three decode calls in
	 * order.
	 */
	public static interface ConstantGroupH{
		public static final String ConstantGroupHText1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		public static final String ConstantGroupHText2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
		public static final String ConstantGroupHText3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	}	
}
