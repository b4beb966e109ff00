-- The lookup tables of search and partner preferences (assets/databases/preferences.sqlite).
-- Made by tools/make-lookup-db.sh; the tables are LookupDatabase_Impl's createAllTables.
-- data_list holds the option lists, each under its tag (tags.id = data_list.ref_id); caste rows
-- point at their religion, state rows at their country, district rows at their state, occupation
-- rows at their industry, fromusd/tousd rows at their currency (data_list rows of tags 24 and 25).
PRAGMA user_version = 2;
CREATE TABLE IF NOT EXISTS `caste` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `data_list` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `district` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `fromusd` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `occupation` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `state` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER, `tag_name` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `tousd` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8247e6312773479135cd7ccdfc2a75ff');

-- Tags 23, 24 and 25 are named by number in the DAOs' queries.
INSERT INTO tags (id, tag_name) VALUES
 (1,'age'), (2,'height'), (3,'marital_status'), (4,'children'), (5,'religion'), (6,'mother_tongue'),
 (7,'manglik'), (8,'gotra'), (9,'relationship'), (10,'country'), (11,'residency_status'), (12,'education'),
 (13,'education_area'), (14,'working_with'), (15,'industry'), (16,'diet'), (17,'smoke'), (18,'drink'),
 (19,'body_type'), (20,'complexion'), (21,'disability'), (22,'hiv'), (23,'currency'),
 (24,'income_range_from'), (25,'income_range_to'), (26,'gender'), (27,'photograph'), (28,'astro_profile');

-- Options whose value is their display value.
INSERT INTO data_list (ref_id, value, display_value)
SELECT t.id, o.column2, o.column2 FROM (VALUES
 ('marital_status','Never Married'), ('marital_status','Divorced'), ('marital_status','Widowed'),
 ('marital_status','Awaiting Divorce'), ('marital_status','Annulled'),
 ('children','No'), ('children','Yes. Living together'), ('children','Yes. Not living together'),
 ('religion','Hindu'), ('religion','Muslim'), ('religion','Christian'), ('religion','Sikh'), ('religion','Jain'),
 ('religion','Buddhist'), ('religion','Parsi'), ('religion','Jewish'), ('religion','No Religion'),
 ('mother_tongue','Hindi'), ('mother_tongue','Marathi'), ('mother_tongue','Bengali'), ('mother_tongue','Tamil'),
 ('mother_tongue','Telugu'), ('mother_tongue','Gujarati'), ('mother_tongue','Kannada'), ('mother_tongue','Malayalam'),
 ('mother_tongue','Punjabi'), ('mother_tongue','Urdu'), ('mother_tongue','English'),
 ('manglik','No'), ('manglik','Yes'), ('manglik','Don''t Know'),
 ('gotra','Bharadwaj'), ('gotra','Kashyap'), ('gotra','Vashisht'), ('gotra','Gautam'),
 ('relationship','Self'), ('relationship','Parent / Guardian'), ('relationship','Sibling'), ('relationship','Friend'),
 ('residency_status','Citizen'), ('residency_status','Permanent Resident'), ('residency_status','Work Permit'),
 ('residency_status','Student Visa'), ('residency_status','Temporary Visa'),
 ('education','Doctorate'), ('education','Masters'), ('education','Bachelors'), ('education','Diploma'),
 ('education','High School'),
 ('education_area','Engineering / Technology'), ('education_area','Medicine'), ('education_area','Commerce / Finance'),
 ('education_area','Arts / Humanities'), ('education_area','Science'), ('education_area','Law'),
 ('working_with','Private Company'), ('working_with','Government / Public Sector'),
 ('working_with','Defense / Civil Services'), ('working_with','Business / Self Employed'), ('working_with','Not Working'),
 ('industry','Information Technology'), ('industry','Healthcare'), ('industry','Banking / Finance'),
 ('industry','Education'), ('industry','Manufacturing'),
 ('diet','Veg'), ('diet','Non-Veg'), ('diet','Occasionally Non-Veg'), ('diet','Eggetarian'), ('diet','Jain'), ('diet','Vegan'),
 ('smoke','No'), ('smoke','Occasionally'), ('smoke','Yes'),
 ('drink','No'), ('drink','Occasionally'), ('drink','Yes'),
 ('body_type','Slim'), ('body_type','Average'), ('body_type','Athletic'), ('body_type','Heavy'),
 ('complexion','Very Fair'), ('complexion','Fair'), ('complexion','Wheatish'), ('complexion','Dark'),
 ('disability','None'), ('disability','Physical Disability'),
 ('hiv','No'), ('hiv','Yes'),
 ('gender','Male'), ('gender','Female'),
 ('photograph','Visible to all'), ('photograph','Protected'),
 ('astro_profile','Available'), ('astro_profile','Not Available')
) o JOIN tags t ON t.tag_name = o.column1;

-- Ages 18 to 71 and heights 4' 5" to 7' 0" (values in inches).
WITH RECURSIVE a(n) AS (SELECT 18 UNION ALL SELECT n + 1 FROM a WHERE n < 71)
INSERT INTO data_list (ref_id, value, display_value) SELECT 1, n, n FROM a;
INSERT INTO data_list (ref_id, value, display_value)
SELECT 2, column1, column2 FROM (VALUES
 ('53','4'' 5" (135 cm)'), ('54','4'' 6" (137 cm)'), ('55','4'' 7" (140 cm)'), ('56','4'' 8" (142 cm)'), ('57','4'' 9" (145 cm)'), ('58','4'' 10" (147 cm)'), ('59','4'' 11" (150 cm)'),
 ('60','5'' 0" (152 cm)'), ('61','5'' 1" (155 cm)'), ('62','5'' 2" (157 cm)'), ('63','5'' 3" (160 cm)'), ('64','5'' 4" (163 cm)'), ('65','5'' 5" (165 cm)'),
 ('66','5'' 6" (168 cm)'), ('67','5'' 7" (170 cm)'), ('68','5'' 8" (173 cm)'), ('69','5'' 9" (175 cm)'), ('70','5'' 10" (178 cm)'), ('71','5'' 11" (180 cm)'),
 ('72','6'' 0" (183 cm)'), ('73','6'' 1" (185 cm)'), ('74','6'' 2" (188 cm)'), ('75','6'' 3" (190 cm)'), ('76','6'' 4" (193 cm)'), ('77','6'' 5" (196 cm)'),
 ('78','6'' 6" (198 cm)'), ('79','6'' 7" (201 cm)'), ('80','6'' 8" (203 cm)'), ('81','6'' 9" (206 cm)'), ('82','6'' 10" (208 cm)'), ('83','6'' 11" (211 cm)'),
 ('84','7'' 0" (213 cm)'));

-- Countries carry the currency their incomes are given in; the currencies (tag 23), and the
-- currencies with income ranges (tags 24 and 25).
INSERT INTO data_list (ref_id, value, display_value, currency) VALUES
 (10,'India','India','INR'), (10,'USA','USA','USD'), (10,'United Kingdom','United Kingdom','GBP'),
 (10,'Canada','Canada','CAD'), (10,'Australia','Australia','AUD'), (10,'United Arab Emirates','United Arab Emirates','AED'),
 (10,'Singapore','Singapore','SGD'), (10,'Germany','Germany','EUR'),
 (23,'INR','Indian Rupee','INR'), (23,'USD','US Dollar','USD'), (23,'GBP','British Pound','GBP'), (23,'CAD','Canadian Dollar','CAD'),
 (23,'AUD','Australian Dollar','AUD'), (23,'AED','UAE Dirham','AED'), (23,'SGD','Singapore Dollar','SGD'), (23,'EUR','Euro','EUR'),
 (24,'INR','INR','INR'), (24,'USD','USD','USD'),
 (25,'INR','INR','INR'), (25,'USD','USD','USD');

INSERT INTO fromusd (ref_id, value, display_value, currency)
SELECT d.id, o.column2, o.column3, o.column1 FROM (VALUES
 ('INR','0','INR 0'), ('INR','1','INR 1 Lakh'), ('INR','5','INR 5 Lakh'), ('INR','10','INR 10 Lakh'), ('INR','20','INR 20 Lakh'),
 ('USD','0','USD 0'), ('USD','1','USD 20K'), ('USD','5','USD 50K'), ('USD','10','USD 100K'), ('USD','20','USD 200K')
) o JOIN data_list d ON d.ref_id = 24 AND d.value = o.column1;
INSERT INTO tousd (ref_id, value, display_value, currency)
SELECT d.id, o.column2, o.column3, o.column1 FROM (VALUES
 ('INR','1','INR 1 Lakh'), ('INR','5','INR 5 Lakh'), ('INR','10','INR 10 Lakh'), ('INR','20','INR 20 Lakh'), ('INR','50','INR 50 Lakh and above'),
 ('USD','1','USD 20K'), ('USD','5','USD 50K'), ('USD','10','USD 100K'), ('USD','20','USD 200K'), ('USD','50','USD 500K and above')
) o JOIN data_list d ON d.ref_id = 25 AND d.value = o.column1;

INSERT INTO caste (ref_id, value, display_value)
SELECT d.id, o.column2, o.column2 FROM (VALUES
 ('Hindu','Brahmin'), ('Hindu','Kshatriya'), ('Hindu','Vaishya'), ('Hindu','Yadav'), ('Hindu','Maratha'),
 ('Muslim','Sunni'), ('Muslim','Shia'), ('Christian','Catholic'), ('Christian','Protestant'),
 ('Sikh','Jat'), ('Sikh','Ramgarhia'), ('Jain','Digambar'), ('Jain','Shwetambar')
) o JOIN data_list d ON d.ref_id = 5 AND d.value = o.column1;

INSERT INTO state (ref_id, value, display_value)
SELECT d.id, o.column2, o.column2 FROM (VALUES
 ('India','Maharashtra'), ('India','Karnataka'), ('India','Delhi'), ('India','Tamil Nadu'), ('India','Uttar Pradesh'),
 ('USA','California'), ('USA','New York'), ('USA','Texas'),
 ('United Kingdom','England'), ('United Kingdom','Scotland'), ('Canada','Ontario'), ('Australia','Victoria')
) o JOIN data_list d ON d.ref_id = 10 AND d.value = o.column1;

INSERT INTO district (ref_id, value, display_value)
SELECT s.id, o.column2, o.column2 FROM (VALUES
 ('Maharashtra','Mumbai'), ('Maharashtra','Pune'), ('Karnataka','Bangalore'), ('Karnataka','Mysore'),
 ('Delhi','New Delhi'), ('Tamil Nadu','Chennai'), ('Uttar Pradesh','Lucknow'),
 ('California','San Francisco'), ('New York','New York City'), ('Texas','Houston'), ('England','London'), ('Ontario','Toronto')
) o JOIN state s ON s.value = o.column1;

INSERT INTO occupation (ref_id, value, display_value)
SELECT d.id, o.column2, o.column2 FROM (VALUES
 ('Information Technology','Software Developer'), ('Information Technology','Project Manager'),
 ('Healthcare','Doctor'), ('Healthcare','Nurse'), ('Banking / Finance','Banking Professional'),
 ('Banking / Finance','Chartered Accountant'), ('Education','Teacher'), ('Education','Professor'),
 ('Manufacturing','Engineer'), ('Manufacturing','Production Manager')
) o JOIN data_list d ON d.ref_id = 15 AND d.value = o.column1;
