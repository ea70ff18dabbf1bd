/*
 * Holds fixed JSON array texts as public string constants, plus one helper that turns such a text
 * into a list of ReleaseJsonEntity objects through fastjson. The texts fall into four kinds:
 * filter groups with nested options, option lists with only a display name, sample list records,
 * and form layouts of label rows. The form layouts start every row's value as an empty string. The
 * constants share no mutable state and need no setup order: each is built once when the class
 * loads, by joining literal pieces, and callers read one directly or pass it to getJson.
 */
package com.dordanor.steelfliggy.utils;

import com.alibaba.fastjson.JSON;
import com.dordanor.steelfliggy.entity.ReleaseJsonEntity;

import java.util.List;

/**
 * All members are static, so nothing here depends on an instance; each constant is a complete JSON
 * array on its own and no constant refers to another.
 */
public class JsonUtils {

    /**
     * Two filter groups, each with the title 机型 (machine type), isOpen false, and five identical
     * options 挖掘机 (excavator) whose select flag is false. isSignle is the string "1" in the first
     * group and "0" in the second, while isOpen and select are real JSON booleans, so a model
     * reading this text must type them differently. Every group and option carries siftId "1", so
     * the id cannot tell entries apart; only their position in the array does.
     */
    public static final String recruitJson = "[\n" +
            "    {\n" +
            "        \"siftId\": \"1\",\n" +
            "        \"siftTitle\": \"机型\",\n" +
            "        \"isOpen\": false,\n" +
            "        \"isSignle\": \"1\",\n" +
            "        \"subSift\": [\n" +
            "            {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }, {\n" +
            "        \"siftId\": \"1\",\n" +
            "        \"siftTitle\": \"机型\",\n" +
            "        \"isOpen\": false,\n" +
            "        \"isSignle\": \"0\",\n" +
            "        \"subSift\": [\n" +
            "            {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "]";

    /**
     * Holds the same characters as recruitJson, but as a separate literal, so editing one leaves
     * the other unchanged.
     */
    public static final String filterJSon = "[\n" +
            "    {\n" +
            "        \"siftId\": \"1\",\n" +
            "        \"siftTitle\": \"机型\",\n" +
            "        \"isOpen\": false,\n" +
            "        \"isSignle\": \"1\",\n" +
            "        \"subSift\": [\n" +
            "            {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }, {\n" +
            "        \"siftId\": \"1\",\n" +
            "        \"siftTitle\": \"机型\",\n" +
            "        \"isOpen\": false,\n" +
            "        \"isSignle\": \"0\",\n" +
            "        \"subSift\": [\n" +
            "            {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }, {\n" +
            "                \"select\": false,\n" +
            "                \"siftId\": \"1\",\n" +
            "                \"siftTitle\": \"挖掘机\"\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "]";

    /**
     * Six price bands, each with only a name. The first, 不限 (no limit), comes ahead of the real
     * bands, which are counted in 万 (units of 10,000). The (含) mark means the lower bound is
     * included, so a price of 30万 falls in "30(含)-50万" and not in "10(含)-30万". The last band,
     * 80万及以上, is open-ended. No numeric fields carry the bounds, so any numeric use has to come
     * from reading the name text.
     */
    public static final String priceRangeJson = "[\n" +
            "    {\n" +
            "        \"name\": \"不限\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"0-10万\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"10(含)-30万\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"30(含)-50万\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"50(含)-80万\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"80万及以上\"\n" +
            "    }\n" +
            "]";

    /**
     * A single sort option, 综合排序 (overall ranking), that starts chosen because isSelect is true.
     * Its id is the string "2", not a number.
     */
    public static final String sort = "[\n" +
            "    {\n" +
            "        \"title\": \"综合排序\",\n" +
            "        \"isSelect\": true,\n" +
            "        \"id\": \"2\"\n" +
            "    }\n" +
            "]";

    /**
     * Four money bands, led by 不限 (no limit). Adjacent bands are written with a shared endpoint:
     * 5000 ends "0-5000" and also starts "5000-10000". Unlike the price and hour lists, these
     * names carry no (含) mark. The top band stops at 20000, with no open-ended entry after it.
     */
    public static final String moneyRangeJson = "[\n" +
            "    {\n" +
            "        \"name\": \"不限\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"0-5000\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"5000-10000\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"10000-20000\"\n" +
            "    }\n" +
            "]";

    /**
     * Five hour bands, led by 不限. 以内 means "within", (含) marks an included lower bound, and 以上
     * means "above". For example, 5000 hours falls in "5000(含)-8000", and 1999 falls in "2000以内".
     */
    public static final String hourRangeJson = "[\n" +
            "    {\n" +
            "        \"name\": \"不限\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"2000以内\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"2000(含)-5000\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"5000(含)-8000\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"8000以上\"\n" +
            "    }\n" +
            "]";

    /**
     * Three year bands (within one year, 1-3, 3-5). Unlike the price, money and hour lists, this
     * one has no leading 不限 entry, so the first entry is already a real band.
     */
    public static final String ageRangeJson = "[\n" +
            "    {\n" +
            "        \"name\": \"1年之内\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"1-3年\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"name\": \"3-5年\"\n" +
            "    }\n" +
            "]";

    /**
     * Three sample records that differ only in infoType and checkState. Both step through "1", "2"
     * and "3", so each value appears exactly once. All three share id "1", and date is display
     * text for month and day with no year. Every field is a JSON string, including the
     * numeric-looking ones.
     */
    public static final String ReleaseCenterJson = "[\n" +
            "    {\n" +
            "        \"id\": \"1\",\n" +
            "        \"title\": \"出租徐工320挖掘机\",\n" +
            "        \"infoDetail\": \"这是一款经典挖掘机\",\n" +
            "        \"address\": \"地址\",\n" +
            "        \"date\": \"7月12日\",\n" +
            "        \"infoType\": \"1\",\n" +
            "        \"checkState\": \"1\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": \"1\",\n" +
            "        \"title\": \"出租徐工320挖掘机\",\n" +
            "        \"infoDetail\": \"这是一款经典挖掘机\",\n" +
            "        \"address\": \"地址\",\n" +
            "        \"date\": \"7月12日\",\n" +
            "        \"infoType\": \"2\",\n" +
            "        \"checkState\": \"2\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": \"1\",\n" +
            "        \"title\": \"出租徐工320挖掘机\",\n" +
            "        \"infoDetail\": \"这是一款经典挖掘机\",\n" +
            "        \"address\": \"地址\",\n" +
            "        \"date\": \"7月12日\",\n" +
            "        \"infoType\": \"3\",\n" +
            "        \"checkState\": \"3\"\n" +
            "    }\n" +
            "]";

    /**
     * Three identical sample records. They use the same fields as ReleaseCenterJson, except that
     * phone replaces checkState, and infoType is "1" in all of them. The shared id "1" means id
     * cannot single out a record.
     */
    public static final String jsonMainList = "[\n" +
            "    {\n" +
            "        \"id\": \"1\",\n" +
            "        \"title\": \"出租徐工320挖掘机\",\n" +
            "        \"infoDetail\": \"这是一款经典挖掘机\",\n" +
            "        \"address\": \"地址\",\n" +
            "        \"date\": \"7月12日\",\n" +
            "        \"infoType\": \"1\",\n" +
            "        \"phone\": \"12345678909\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": \"1\",\n" +
            "        \"title\": \"出租徐工320挖掘机\",\n" +
            "        \"infoDetail\": \"这是一款经典挖掘机\",\n" +
            "        \"address\": \"地址\",\n" +
            "        \"date\": \"7月12日\",\n" +
            "        \"infoType\": \"1\",\n" +
            "        \"phone\": \"12345678909\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"id\": \"1\",\n" +
            "        \"title\": \"出租徐工320挖掘机\",\n" +
            "        \"infoDetail\": \"这是一款经典挖掘机\",\n" +
            "        \"address\": \"地址\",\n" +
            "        \"date\": \"7月12日\",\n" +
            "        \"infoType\": \"1\",\n" +
            "        \"phone\": \"12345678909\"\n" +
            "    }\n" +
            "]";


    /**
     * A form layout of eight rows, in the order they appear, since a JSON array keeps its order.
     * Each row has a label key, a "vlaue" property that starts as an empty string, and a boolean
     * line. line is true only on 出厂时间 (factory date) and 描述 (description).
     */
    public static final String jsonChuZu = "[\n" +
            "    {\n" +
            "        \"key\": \"机型\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"品牌\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"型号\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"出厂时间\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"所在地\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"描述\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"电话\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"联系人\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    }\n" +
            "]";

    /**
     * Ten rows that follow jsonChuZu's layout but add 小时数 (hours) and 价格 (price) after 所在地
     * (location). line is again true only on 出厂时间 and 描述. The property name is spelled "vlaue",
     * the same as in jsonChuZu.
     */
    public static final String jsonChuShou = "[\n" +
            "    {\n" +
            "        \"key\": \"机型\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"品牌\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"型号\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"出厂时间\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"所在地\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"小时数\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"价格\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"描述\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"电话\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"联系人\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    }\n" +
            "]";

    /**
     * Ten rows with no 出厂时间 row. In its place are 小时数, 年限范围 (age range) and 价格区间 (price range)
     * after 所在地. line is true on 型号 (model) and 描述. One row separator sits on the same text line
     * as the next object, which JSON parsing ignores.
     */
    public static final String jsonQiuGou = "[\n" +
            "    {\n" +
            "        \"key\": \"机型\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"品牌\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"型号\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"所在地\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"小时数\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"年限范围\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },   {\n" +
            "        \"key\": \"价格区间\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"描述\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"电话\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"联系人\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    }\n" +
            "]";

    /**
     * Ten rows built around a work site rather than a machine's location: 施工地点 (work site), 最迟进场
     * (latest arrival), 工期(天) (duration in days) and 需求数量(辆) (count of vehicles). The units live
     * only in the label text. line is true on 型号 and 描述.
     */
    public static final String jsonQiuzu = "[\n" +
            "    {\n" +
            "        \"key\": \"机型\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"品牌\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"型号\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"施工地点\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"最迟进场\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"工期(天)\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"需求数量(辆)\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"描述\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"电话\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"联系人\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    }\n" +
            "]";

    /**
     * Seven rows that have only key and "vlaue", with no line property. After parsing, that field
     * keeps whatever default ReleaseJsonEntity gives it. 描述 is the last row here, while the other
     * form lists place it before 电话 (phone) and 联系人 (contact).
     */
    public static final String jsonZhaoPin = "[\n" +
            "    {\n" +
            "        \"key\": \"标题\",\n" +
            "        \"vlaue\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"机型\",\n" +
            "        \"vlaue\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"工作地点\",\n" +
            "        \"vlaue\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"薪资待遇\",\n" +
            "        \"vlaue\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"电话\",\n" +
            "        \"vlaue\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"联系人\",\n" +
            "        \"vlaue\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"描述\",\n" +
            "        \"vlaue\": \"\"\n" +
            "    }\n" +
            "]";

    /**
     * Eight rows. The job-seeker labels include 标题 (title), 驾龄 (years of driving) and 薪资待遇 (pay).
     * line is true only on 描述, so this list marks fewer rows than the machine forms, which mark
     * two each.
     */
    public static final String jsonQiuZhi = "[\n" +
            "    {\n" +
            "        \"key\": \"标题\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"机型\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    }, {\n" +
            "        \"key\": \"驾龄\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"工作地点\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"薪资待遇\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"描述\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"电话\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"联系人\",\n" +
            "        \"vlaue\": \"\",\n" +
            "        \"line\": false\n" +
            "    }\n" +
            "]";

    /**
     * Two membership plans, monthly at "100" and yearly at "1000", with the amounts stored as
     * strings. The flag is spelled "seletc", and both plans have it set to false, so neither
     * starts chosen.
     */
    public static final String jsonVipPay = "[\n" +
            "    {\n" +
            "        \"name\": \"月会员\",\n" +
            "        \"money\": \"100\",\n" +
            "        \"seletc\": false\n" +
            "    }, {\n" +
            "        \"name\": \"年会员\",\n" +
            "        \"money\": \"1000\",\n" +
            "        \"seletc\": false\n" +
            "    }\n" +
            "]";


    /**
     * Six rows whose value property is spelled "value", while the other form lists use "vlaue".
     * fastjson matches fields by name, so a model built for one spelling does not pick up the
     * other. The 品牌 (brand) row has no line property, and line is true only on 类别 (category).
     */
    public static final String jsonYuShe = "[\n" +
            "    {\n" +
            "        \"key\": \"名称\",\n" +
            "        \"value\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"类别\",\n" +
            "        \"value\": \"\",\n" +
            "        \"line\": true\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"机型\",\n" +
            "        \"value\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"品牌\",\n" +
            "        \"value\": \"\"\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"型号\",\n" +
            "        \"value\": \"\",\n" +
            "        \"line\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"key\": \"所在地\",\n" +
            "        \"value\": \"\",\n" +
            "        \"line\": false\n" +
            "    }\n" +
            "]";

    /**
     * Parses the text as a JSON array with fastjson and maps each element, by property name, onto
     * a new ReleaseJsonEntity, keeping the array order. Properties the entity has no field for are
     * skipped, and fields the element lacks keep their defaults. Text that is not a valid JSON
     * array makes fastjson throw JSONException.
     */
    public static List<ReleaseJsonEntity> getJson(String json) {
        return JSON.parseArray(json, ReleaseJsonEntity.class);
    }


}
